/*
 * Offers helpers for strings taken from URLs and escaped text. getLastPathSegment returns the part
 * after the last slash. The two decoders find escape sequences written with a doubled backslash
 * and replace them with the characters they encode. decodeHexEscapes turns each run of byte
 * escapes into UTF-8 text, and decodeUnicodeEscapes turns each four-digit escape into one char.
 */
package com.zalveria.record.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.UnsupportedEncodingException;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringEscapeUtils {

    /**
     * 获取url最后一段
     */
    public static String getLastPathSegment(String url) {
        // split drops trailing empty pieces, so "a/b/" gives "b", while "/" gives an empty array
        // and hence null.
        String[] segments = url.split("/");
        if (segments != null && segments.length != 0) {
            return segments[segments.length - 1];
        } else {
            return null;
        }
    }

    /**
     * utf-8解码
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static String decodeHexEscapes(String content) {
        String bufferString = content;
        // Matches a doubled backslash, then x and two hex digits, repeated; adjacent byte escapes
        // thus form one run decoded as a single multi-byte sequence.
        String regex = "(\\\\\\\\x[0-9A-Fa-f]{2})+";
        Matcher matcher = Pattern.compile(regex).matcher(bufferString);
        List translatedWordsList = new LinkedList();
        Map translatedWords = new TreeMap();
        while (true) {
            if (!matcher.find())
                break;
            String originWord = matcher.group(0);
            String byteWord = originWord.replaceAll("\\\\\\\\x", "");
            // Two hex digits per byte: a run of three escapes leaves six digits and therefore
            // three bytes.
            int numBytes = byteWord.length() / 2;
            byte[] bytes = new byte[numBytes];
            for (int i = 0; i < numBytes; i++) {
                int idxStart = i * 2;
                int idxEnd = idxStart + 2;
                String hexByte = byteWord.substring(idxStart, idxEnd);
                bytes[i] = (byte) Integer.parseInt(hexByte, 16);
            }
            try {
                // Malformed UTF-8 does not throw here; invalid bytes become replacement
                // characters.
                String translated = new String(bytes, "UTF-8");
                translatedWords.put(translated, originWord);
                translatedWordsList.add(translated);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if (translatedWordsList.size() > 0) {
            // Replacements run in descending order of the decoded text, and each replace changes
            // every copy of that escape run in the buffer.
            translatedWordsList.sort(Comparator.reverseOrder());
            for (Object translatedWord : translatedWordsList) {
                String originWord = (String) translatedWords.get(translatedWord);
                bufferString = bufferString.replace(originWord, (String) translatedWord);
            }
        }
        return bufferString;
    }

    /**
     * unicode解码
     */
    public static String decodeUnicodeEscapes(String content) {
        String bufferString = content;
        // Group 1 is the whole escape and group 2 its four hex digits.
        String regex = "(\\\\\\\\u(\\p{XDigit}{4}))";
        Matcher matcher = Pattern.compile(regex).matcher(bufferString);
        while (matcher.find()) {
            String unicodeString = matcher.group(2);
            // Each escape becomes one char, e.g. 0041 gives 'A'. Matching continues on the
            // original text, so replacing all copies at once does not disturb the search.
            char c = (char) Integer.parseInt(unicodeString, 16);
            bufferString = bufferString.replace(matcher.group(1), c + "");
        }
        return bufferString;
    }
}
