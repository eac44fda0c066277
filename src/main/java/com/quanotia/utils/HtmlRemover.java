/*
 * Parses an HTML string with Jsoup and returns only its combined text.
 */
package com.quanotia.utils;

import org.jsoup.Jsoup;

public class HtmlRemover {

	public static String removeHtml(String html) {
		return Jsoup.parse(html).text();
	}
}
