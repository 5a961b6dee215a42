package fileChooser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;

/**
 * 
 * 
 *  インプットアウトプットユーティリティ
 *
 */
public class FileUtil {

	/**
	 * Open serialized object file
	 * @return Object: 読み込んだオブジェクト
	 * @param file - 読み込むファイル
	 * @throws IOException - 読み込み例外
	 * @throws FileNotFoundException - ファイルが見つからない
	 * @throws ClassNotFoundException - クラスが見つからない
	 */
	public static Object openFile(File file) throws IOException, FileNotFoundException, ClassNotFoundException{
		
		// Checked first so an unreadable file fails with a message naming it.
		if(!file.canRead()){
			String message = file.getName() + " は読めません";
			throw new IOException(message);
		}
		
		try(ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))){
			return in.readObject();
		}
	}

	
	/**
	 * Open XML file
	 * @return Network: 読み込んだネットワーク
	 * @param file - 読み込むファイル
	 * @throws IOException - 読み込み例外
	 */
	public static pelsaRix.Network openXML(File file) throws IOException{
		
		if(!file.canRead()){
			String message = file.getName() + " は読めません";
			throw new IOException(message);
		}

		NetworkData nData = new NetworkData();
		return  nData.input(file);
	}


	/**
	 * Save file 
	 * @param file
	 * @param object
	 * @throws IOException - 書き込み例外
	 * @throws FileNotFoundException - ファイルが見つからない
	 * @throws java.io.NotSerializableException - 書き込みが許可されない
	 */
	public static void saveFile(File file, Object object) throws IOException, FileNotFoundException {


		// Opening the FileOutputStream empties an existing file before writeObject runs.
		try(ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))){
			out.writeObject(object);
		}
	}


	/**
	 * Save XML file 
	 * @param file
	 * @param network
	 * @throws IOException - 書き込み例外
	 */
	public static void saveXML(File file, pelsaRix.Network network) throws IOException{


		NetworkData nData = new NetworkData();
		nData.output(network, file.getPath(), file.getAbsoluteFile().getParent());
	}


	
	/**
	 * Check write able.
	 * @param file 確認したいファイル
	 * @throws IOException
	 * @return  保存可
	 */
	
	public static boolean checkWritable(File file) throws IOException{
		// Only an existing regular file is checked, so a missing path or a directory passes. The
		// method never returns false; failure comes only as an IOException.
		if(file.isFile()){
			if(!file.canWrite()){
				String message = file.getName() + " に書き込めません";
				throw new IOException(message);

			}	
		} 
			return true;
	}

	/**
	 * Check file read able.
	 * @param file 確認したいファイル
	 * @throws IOException
	 * @return  読み込み可
	 */
	
	public static boolean checkReadable(File file) throws IOException{
		// The same rule as checkWritable applies: missing paths pass, and failure is reported only
		// by IOException.
		if(file.isFile()){
			if(!file.canRead()){
				String message = file.getName() + " を読めません";
				throw new IOException(message);
			}
		}	
		return true;
	}
	

	/**
	 * get extention name from file name
	 * @param filename with extention
	 * @return extention
	 */
	public static String getExtention(String filename){
		String ext = null;
		int index = filename.lastIndexOf(".");
		// Requiring index > 0 means a name whose only dot is its first character, like ".net", has
		// no extension. "net.tar.xml" gives "xml", and a trailing dot gives null.
		if(index > 0){
			ext  = filename.substring(index + 1);
			if(ext.length() < 1) ext = null;
		}
		return ext;
	}

	
	
	/**
	 * get OutputStream from filename
	 * @return 
	 */
	public static OutputStreamWriter openOutputStream(String filename) throws FileNotFoundException{
		File file = new File(filename);
		// An existing file is emptied on open. The writer uses the platform default charset, as
		// openInputStream's reader does.
		return new OutputStreamWriter(new FileOutputStream(file));
	}

	
	/**
	 * get InputStream from file
	 * @return 
	 */
	public static InputStreamReader openInputStream(File file) throws FileNotFoundException{
		return new InputStreamReader(new FileInputStream(file));
	}
}
