package fileChooser;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * 
 * 
 *  Utility for FileChooser
 *
 */
public class FileChooserUtil {
	
	/**
	 * show Error message
	 * @param message 
	 */
	public static void showError(String message){
		JOptionPane.showMessageDialog(new JFrame(), message, "エラー発生", JOptionPane.ERROR_MESSAGE);
	}



	/**
	 * show message
	 * @param message 
	 */
	public static void showMessage(String message){
		JOptionPane.showMessageDialog(new JFrame(), message, "メッセージ", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Ask for confirmation if the file already exists
	 * @param f
	 * @return true if the file may be written
	 */
	
	public static boolean checkOverwrite(File f){
		boolean b = true;
		if(f.isFile()){
			String message = f.getName() + "は存在します。上書きしますか？";
			int answer = JOptionPane.showConfirmDialog(new JFrame(), message, "上書き確認", JOptionPane.OK_CANCEL_OPTION);
			if(answer != JOptionPane.OK_OPTION){
				b = false;
			}
		}
		return b;
	}
	
}
