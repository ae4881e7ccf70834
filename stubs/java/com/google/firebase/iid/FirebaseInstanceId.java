// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid). The served AAR gets its token
// from Google Play services and Google's servers, which a run here can't reach, so getInstanceId's
// task never completes. This one answers at once with the app instance's token: one per process,
// made up here as FCM would issue it. Written from the app's callers (FcmSyncer, the chat push
// controller, BrazeInitializer). Replaces the firebase-iid AAR (not on the class path).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
    private final String token = id + ":APA91b" + UUID.randomUUID().toString().replace("-", "");

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override public String getId() { return id; }
            @Override public String getToken() { return token; }
        });
    }

    public String getToken() {
        return token;
    }
}
