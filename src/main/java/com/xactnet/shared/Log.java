/*
 * Prints one error line to standard error, prefixed by its source name.
 */
package com.xactnet.shared;

public class Log
{
	public static void error(String source,String msg)
	{
		System.err.println(source+": "+msg);
	}
}
