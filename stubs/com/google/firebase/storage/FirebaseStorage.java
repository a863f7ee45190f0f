// Stand-in for Firebase Storage: serves the objects of a local folder instead of a bucket.
// Folder: system property "storage.dir", default "stubs/storage" (relative to the working
// directory, i.e. the project root when Maven runs).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    /** System property naming the local folder that plays the bucket. */
    static final String STORAGE_DIR_PROPERTY = "storage.dir";
    /** Folder used when the property is not set. */
    static final String DEFAULT_STORAGE_DIR = "stubs/storage";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {}

    public static FirebaseStorage getInstance() {
        // Needs no initialised FirebaseApp, unlike the SDK, which throws when the default app does
        // not exist.
        return INSTANCE;
    }

    /** The root of the storage: the local folder itself. */
    public StorageReference getReference() {
        return new StorageReference("");
    }

    /** Read on every call, so a test can change the property at any time. */
    static File root() {
        return new File(System.getProperty(STORAGE_DIR_PROPERTY, DEFAULT_STORAGE_DIR)).getAbsoluteFile();
    }
}
