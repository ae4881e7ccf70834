package app.filecache;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import k.c.t.e_2;

public class S3Downloader implements Downloader {
    public final boolean verbose;

    public S3Downloader(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public BufferedReader openReader(String dir, String file) throws Throwable {
        if (this.verbose) {
            Log.d("S3Log", String.format("downloading %s::%s", file, dir));
        }
        // A new client is built on every call and pinned to the EU_WEST_1 region. Nothing is
        // reused between downloads.
        k.c.v.a.a client = new k.c.v.a.a((k.c.m.c) null);
        client.q(k.c.t.a.e(e_2.EU_WEST_1));
        // Closing the returned reader also closes the wrapped object stream.
        return new BufferedReader(new InputStreamReader(client.G(new k.c.v.a.f.d(file, dir)).c()));
    }
}
