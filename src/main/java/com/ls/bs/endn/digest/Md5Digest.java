/*
 * Hashes the string's default-charset bytes with MD5 and returns the 16-byte digest as 32
 * lowercase hex characters, or an empty string if MD5 is unavailable.
 */
package com.ls.bs.endn.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Digest
{
	
	/**
	*  this method is used to make a hex-encoded MD5-digest for a given string
	*/
	public static String md5Hex(String str) {
		String buf = "";
		try {
			MessageDigest inst  = MessageDigest.getInstance("MD5");
			inst.update(str.getBytes());
			byte[] bs = inst.digest();
			StringBuffer buf2 = new StringBuffer("");
			int temp = 0;
			for ( int i = 0; i < bs.length; i++ ){
				// A negative byte such as -1 is lifted to 255 here, so it prints as ff.
				temp = bs[i];
				if ( temp < 0 ){
					temp += 256;
				}
				if ( temp < 16 ){
					buf2.append("0");
				}
				buf2.append( Integer.toHexString(temp) );
			}
			buf = buf2.toString();
		} catch (NoSuchAlgorithmException e) {
			System.out.println(e);
		}
		
		return buf;
	}
	
}
