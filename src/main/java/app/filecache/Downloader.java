/*
 * Contract for opening a text reader on a stored file addressed by a directory and a file name.
 */
package app.filecache;

import java.io.BufferedReader;

public interface Downloader {
    BufferedReader openReader(String dir, String file) throws Throwable;
}
