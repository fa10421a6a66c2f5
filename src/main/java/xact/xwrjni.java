/*
 * Exposes a native library to Java as static methods. The class loads the library when it is first
 * initialized, and each call then goes straight to native code. Error text can be passed to the
 * shared log.
 */
package xact;

import com.xactnet.shared.Log;

public class xwrjni
{
	static { System.loadLibrary("xwrjni"); }

	public native static boolean SetRegistryKey(String KeyPath,String VarName,String Val);
	public native static String GetRegistryKey(String KeyPath,String VarName);
	public native static String CreateReportGraph(int width,int height,double[] vals,String[] labels,String[] colors);

	/**
	 * Static synchronized methods all lock the xwrjni class object, so only one method of this
	 * group runs at a time across threads.
	 */
	public synchronized native static String GetPrintImagesList(String xdf_filename);
	public synchronized native static String GetLineItemImagesList(String xdf_filename);
	public synchronized native static String GetLineItemImage(String xdf_filename,int npt);
	public synchronized native static String LoadSingleObject(String xdf_filename,String objectkey,String objectname);
	public synchronized native static String CopyXactnetFilesFromServer(String xdf_filename,String srvrpath,String linkid,int account_type);
	public synchronized native static String GetLineItemThumbnails(String xdf_filename);
	public synchronized native static String GetAllThumbnails(String xdf_filename);
	public synchronized native static String GetSketchImagesList(String xdf_filename);
	public synchronized native static String GetSketchLevelsList(String xdf_filename);
	public synchronized native static String GetSketchLevel(String xdf_filename,String levelkey,String linkid,int levels,int cutdxn);
	public synchronized native static String GetSketchLevel3D(String xdf_filename,String levelkey,String linkid);
	public synchronized native static String GetSketchImage(String xdf_filename,int npt);
	public synchronized native static String GetSketchImageMap(String xdf_filename,String levelkey,String linkid,int height,int width);
	public synchronized native static String GetSketchThumbnails(String xdf_filename);

	/**
	 * These are not synchronized, so they can run alongside each other and alongside the locked
	 * group above.
	 */
	public native static String EncryptPassword(String plaintext);
	public native static String Decrypt(String encrypted);
	public native static int ComparePassword(String plaintext,String encrypted);
	public native static boolean SuiteImplode(String xdf_filename,String input_folder,String img_extension);

	/**
	 * Tags each message with a fixed source name before sending it to the shared error log.
	 */
	private static void ereport(String msg)
	{
		Log.error("NATIVE (xwrjni)",msg);
	}
}
