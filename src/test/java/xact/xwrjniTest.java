/*
 * Checks the static calls of xwrjni with Java assertions, which run only when the JVM is started
 * with -ea; any failed check throws AssertionError.
 */
package xact;

import java.io.*;

public class xwrjniTest
{
	public static void main(String[] args) throws Exception
	{
		assert xwrjni.SetRegistryKey("App","Name","value");
		assert "value".equals(xwrjni.GetRegistryKey("App","Name"));
		assert xwrjni.GetRegistryKey("App","Unset")==null;
		String e=xwrjni.EncryptPassword("secret");
		assert !e.equals("secret")&&xwrjni.Decrypt(e).equals("secret");
		assert xwrjni.ComparePassword("secret",e)==0&&xwrjni.ComparePassword("wrong",e)!=0;
		// Expects the labels and values in input order, with 30 written without a decimal part and
		// no color names in the text.
		assert xwrjni.CreateReportGraph(400,300,new double[]{12.5,30},new String[]{"Roof","Walls"},new String[]{"red","blue"}).equals("400x300 Roof=12.5 Walls=30");
		File f=File.createTempFile("test",".xdf");
		f.deleteOnExit();
		assert xwrjni.GetSketchImagesList(f.getPath())!=null;
		// Expects success with the temp file's own directory and failure with a directory named
		// missing.
		assert xwrjni.SuiteImplode(f.getPath(),f.getParent(),"jpg")&&!xwrjni.SuiteImplode(f.getPath(),"missing","jpg");
		PrintStream o=System.err;
		ByteArrayOutputStream b=new ByteArrayOutputStream();
		// Sends standard error into a buffer so the message printed for the missing file can be
		// checked; the original stream is restored before asserting.
		System.setErr(new PrintStream(b,true));
		String r=xwrjni.GetSketchImagesList("missing.xdf");
		System.setErr(o);
		assert r==null&&b.toString().contains("missing.xdf");
	}
}
