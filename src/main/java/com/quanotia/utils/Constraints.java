/*
 * Menu positions shared by the home grid and the sliding menu switches.
 */
package com.quanotia.utils;

public interface Constraints {
	public static final int PRIMO = 0;
	
	public static final int NEWS = 1;
	
	public static final int METEO = 2;
	
	public static final int CONTATTI = 3;
	
	public static final int FOTO = 4;
	
	public static final int COMUNE = 5;
}
