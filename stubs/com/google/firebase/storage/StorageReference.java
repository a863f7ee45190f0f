// Stand-in for Firebase Storage: serves the objects of a local folder instead of a bucket.
// A reference is a "/"-separated path under that folder (see FirebaseStorage).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {

    // Normalised: no leading, trailing or doubled "/"; "" is the root.
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** A reference to a path below this one, like Firebase ("a/b" and "/a//b/" are the same). */
    public StorageReference child(String pathString) {
        StringBuilder sb = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return new StorageReference(sb.toString());
    }

    /**
     * An already finished task: the file:// Uri of the object when the file exists, else a failure
     * with "Object does not exist at location." Listeners run on the main looper, as with the real
     * Tasks.
     */
    public Task<Uri> getDownloadUrl() {
        File file = new File(FirebaseStorage.root(), path);
        if (!file.isFile()) {
            // Fails with FileNotFoundException, where the SDK fails with a StorageException
            // carrying its object-not-found code.
            return Tasks.forException(new FileNotFoundException(
                    "Object does not exist at location. (" + path + " in " + FirebaseStorage.root() + ")"));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
