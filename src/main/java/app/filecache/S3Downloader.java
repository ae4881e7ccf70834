/*
 * Opens a BufferedReader over an object fetched from Amazon S3, using dir as the bucket and file
 * as the key. Each call builds a new client pinned to EU_WEST_1. When AppConfigs reports the
 * override environment, the client is pointed at a local endpoint with path-style access.
 */
package app.filecache;

import android.util.Log;

import app.res.strings.AppConfigs;
import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.amazonaws.regions.Regions;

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
        com.amazonaws.services.s3.AmazonS3Client client = new com.amazonaws.services.s3.AmazonS3Client((com.amazonaws.auth.AWSCredentials) null);
        client.setRegion(com.amazonaws.regions.Region.getRegion(Regions.EU_WEST_1));
        // Under the override environment the bucket is read from the servers' stand-in, as S3ApiFactory does.
        if (AppConfigs.INSTANCE.isOverride()) {
            client.setEndpoint("http://localhost:4444");
            // Path-style access puts the bucket name in the URL path instead of the host name, so
            // every bucket is reached through that one endpoint.
            client.setS3ClientOptions(com.amazonaws.services.s3.S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        // InputStreamReader without a charset decodes with the platform default; closing the
        // returned reader closes the object stream.
        return new BufferedReader(new InputStreamReader(client.getObject(new com.amazonaws.services.s3.model.GetObjectRequest(dir, file)).getObjectContent()));
    }
}
