package com.belvaza.preface;

/**
 * Java Native Interface for the Preface library,
 * used through PrefaceJNI together with the Face and Profile classes.
 * The latter are plain references to native objects.
 */
public class PrefaceJNI implements FaceDetector {

    /*-------------------------------------------------------------------------------------------------
     * Static Functions and calls - regardless of existing Preface API instance
     */

    /**
     * Preface Version and information
     * @return A descriptive string, encoding the version and build information
     * @throws PrefaceException
     */
    public static String getVersion() throws PrefaceException {
        return getVersionStringNative();
    }

    /** for getting the version string from the library */
    private static native String getVersionStringNative();


    /**
     * Load the classifiers data from file.
     *
     * @param filePath : path to the classifier data / library
     * @throws PrefaceException if the native call reports an error
     */
    public static void loadClassifierData(String filePath) throws PrefaceException {
        int result = setClassifierDataFileNative(filePath);
        ResultCode rc = ResultCode.ofCode(result);
        if (rc.getCode() > 0)
            throw new PrefaceException(rc);
    }
    private static native int setClassifierDataFileNative(String filePath);


    /**
     * Initialise the classifier pool with three concurrent classifiers.
     *
     * @throws PrefaceException if the native call reports an error
     */
    public static void initClassifierPool() throws PrefaceException {
        int result = initClassifierPoolNative(3);
        ResultCode rc = ResultCode.ofCode(result);
        if (rc.getCode() > 0)
            throw new PrefaceException(rc);
    }
    private static native int initClassifierPoolNative(int concurrentMax);


    /**
     * Class instanciator
     *
     * Wraps an existing native object; the wrapper does not own it.
     */
    private PrefaceJNI(long nativePtr) {
        owned = false;
        nativeHandle = createInternalNative(nativePtr, Thread.currentThread().getThreadGroup());
    }

    // Accessor constructor for callers outside this class
    public PrefaceJNI(long nativePtr, byte marker) {
        this(nativePtr);
    }

    private static native long createInternalNative(long nativePtr, Object threadId);

    /**
     * Class destructor
     * @param nativePtr
     */
    private static native void destroyNative(long nativePtr);


    /**
     * Reads a face profile from the given data.
     *
     * @param nativePtr
     * @param data
     * @param expectedFrameSize
     * @return
     */
    public static native long readProfileNative(long nativePtr, byte[] data, int expectedFrameSize);



    /*-------------------------------------------------------------------------------------------------
     * Interface methods
     */

    // Create
    public PrefaceJNI() throws PrefaceException {
        owned = true;
        String libPath = System.getProperty("com.belvaza.preface.PrefaceJNI.libPath");
        if (libPath != null)
            System.load(libPath);
        else
            System.loadLibrary("");

        String jniLibPath = System.getProperty("com.belvaza.preface.PrefaceJNI.jniLibPath");
        if (jniLibPath != null)
            System.load(jniLibPath);
        else
            System.loadLibrary("");

        nativeHandle = createNative(Thread.currentThread().getThreadGroup());

        ResultCode result = getLastError();
        if (result.getCode() > 0)
            throw new PrefaceException(result);

        if (nativeHandle == 0)
            throw new RuntimeException("Could not create library object");
    }

    private static native long createNative(Object threadId);

    // Set raw image
    public final int setImageRaw(byte[] data, ImageRaw format, int width, int height, int stride, double chroma) throws PrefaceException {
        final int formatId = format.getValue();
        int result = setImageRawNative(nativeHandle, data, formatId, width, height, stride, chroma);

        ResultCode rc = getLastError();
        if (rc.getCode() > 0)
            throw new PrefaceException(rc);

        return result;
    }

    /**
     * Accessed from setImageRaw()
     *
     * @param nativePtr : should be non-0
     * @param data      : raw data
     * @param format    : corresponds to enum ImageRaw
     * @param width     : buffer width
     * @param height    : buffer height
     * @param stride    : buffer stride
     * @param chroma
     * @return
     */
    private static native int setImageRawNative(long nativePtr, byte[] data, int format, int width, int height, int stride, double chroma);

    /**
     * Set some engine property
     *
     * @param nativePtr : the native handle for the jni library
     * @param propertyID    : the Id of the property
     * @param value     : the new value to applied
     * @return
     */
    public static native int setImagePropertyNative(long nativePtr, int propertyID, double value);


    // Get Image Formatted
    @Override
    public final byte[] getImage(ImageFormat2 format) throws PrefaceException {
        final int formatId = format.getValue();
        byte[] result = getImageFormattedNative(nativeHandle, formatId, 0);

        ResultCode rc = getLastError();
        if (rc.getCode() > 0)
            throw new PrefaceException(rc);

        return result;
    }

    private static native byte[] getImageFormattedNative(long nativePtr, int format, int stride);


    // Get Face count
    @Override
    public final int getFaceCount() throws PrefaceException {
        int result = getFaceCountNative(nativeHandle);
        ResultCode rc = getLastError();
        if (rc.getCode() > 0)
            throw new PrefaceException(rc);
        return result;
    }

    private static native int getFaceCountNative(long nativePtr);


    // Get first Face
    @Override
    public final DetectedFace getFace() throws PrefaceException {
        long facePtr = getFaceNative(nativeHandle, 0);
        ResultCode rc = getLastError();
        if (rc.getCode() > 0)
            throw new PrefaceException(rc);
        return new Face(this, facePtr);
    }

    private static native long getFaceNative(long nativePtr, int index);

    // Error Code Handling
    /**
     * Reads the last error code reported by the native library.
     */
    public final ResultCode getLastError() throws PrefaceException {
        return ResultCode.ofCode(getLastErrorNative(nativeHandle));
    }

    private static native int getLastErrorNative(long nativePtr);


    // Release the native object
    public final void release() {
        if (nativeHandle != 0 && owned) {
            destroyNative(nativeHandle);
        }
        nativeHandle = 0;
    }

    // JNI handle
    /**
     * Class handle
     *
     * Handle of the native library object, passed down into the native calls; 0 once released.
     */
    public long nativeHandle = 0;

    private boolean owned;

    @Override
    protected void finalize() throws Throwable {
        try {
            if (nativeHandle != 0) {
                release();
            }
        } finally {
            super.finalize();
        }
    }


    /*-------------------------------------------------------------------------------------------------
     * Supplementary implementations
     */

    /**
     * Wrapper around a native face object
     */
    static class Face implements DetectedFace {

        long faceHandle;
        long jniHandle; // native handle of the library at creation time
        PrefaceJNI jni;
        boolean valid;

        private Face(PrefaceJNI jni, long facePtr) {
            this.jni = jni;
            this.faceHandle = facePtr;
            this.jniHandle = jni.nativeHandle;
            this.valid = true; // ie. whether the pointer can be accessed
        }

        // Accessor constructor for callers outside this class
        Face(PrefaceJNI jni, long facePtr, byte marker) {
            this(jni, facePtr);
        }


        /*-----------------------------------------------------------------------------
         * Image
         */

        @Override
        public final byte[] getImage(ImageFormat2 format) throws PrefaceException {
            final int formatId = format.getValue();
            byte[] result = faceGetImageNative(jniHandle, faceHandle, formatId, 0);

            ResultCode rc = jni.getLastError();
            if (rc.getCode() > 0)
                throw new PrefaceException(rc);

            return result;
        }

        private static native byte[] faceGetImageNative(long nativePtr, long facePtr, int format, int stride);

        /**
         * Destroys the native face object, if it and its library
         * are still alive.
         *
         * @throws PrefaceException
         */
        @Override
        public final void release() throws PrefaceException {
            if (faceHandle == 0)
                return;
            if (jni.nativeHandle == 0)
                return;
            if (!valid)
                return;

            faceDestroyNative(jniHandle, faceHandle);
            faceHandle = 0;
        }

        private static native void faceDestroyNative(long nativePtr, long facePtr);


        @Override
        protected void finalize() throws Throwable {
            try {
                if (faceHandle != 0) {
                    release();
                }
            } finally {
                super.finalize();
            }
        }
    }


    /**
     * Preface Face profile JNI class
     *
     * This is only provided as access into the native instances
     */
    public static class Profile implements FaceProfile {

        long profileHandle;
        long jniHandle; // native handle of the library at creation time
        PrefaceJNI jni;
        boolean valid;

        private Profile(PrefaceJNI jni, long profilePtr) {
            this.jni = jni;
            this.profileHandle = profilePtr;
            this.jniHandle = jni.nativeHandle;
            this.valid = true; // ie. whether the pointer can be accessed
        }

        // Accessor constructor for callers outside this class
        public Profile(PrefaceJNI jni, long profilePtr, byte marker) {
            this(jni, profilePtr);
        }

        @Override
        public final double getValue(int param, int index) throws PrefaceException {
            int
        	p = 0,
        	i = 0;
        	
            switch (param) {
            	case 1 :
            		p = 1;
	            	break;
	            case 2 : 
	            	p = 2;
	            	break;
	            case 3 : 
	            	p = 3;
	            	break;
	            case 4 : 
	            	p = 4;
	            	break;
	            case 5 : 
	            	p = 5;
	            	break;
	            case 6 : 
	            	p = 6;
	            	break;
	            case 7 : 
	            	p = 7;
	            	break;
	            case 8 : 
	            	p = 8;
	            	break;
	            case 9 : 
	            	p = 9;
	            	break;
	            case 10 : 
	            	p = 10;
	            	break;
	            case 11 : 
	            	p = 11;
	            	break;
	            case 12 : 
	            	p = 12;
	            	break;
	            case 13 : 
	            	p = 13;
	            	break;
	            case 14 : 
	            	p = 14;
	            	break;
	            case 15 : 
	            	p = 15;
	            	break;
	            case 16 : 
	            	p = 16;
	            	break;
	            case 17 : 
	            	p = 17;
	            	break;
	            case 18 : 
	            	p = 18;
	            	break;
	            case 19 : 
	            	p = 19;
	            	break;
	            case 20 : 
	            	p = 20;
	            	break;
	            case 21 : 
	            	p = 21;
	            	break;
	            case 22 : 
	            	p = 22;
	            	break;
	            case 23 : 
	            	p = 23;
	            	break;
	            case 24 : 
	            	p = 24;
	            	break;
	            case 25 : 
	            	p = 25;
	            	break;
	            case 26 : 
	            	p = 26;
	            	break;
	            case 27 : 
	            	p = 27;
	            	break;
	            case 28 : 
	            	p = 28;
	            	break;
	            case 29 : 
	            	p = 29;
	            	break;
	            case 30 : 
	            	p = 30;
	            	break;
	            case 31 : 
	            	p = 31;
	            	break;
	            case 32 : 
	            	p = 32;
	            	break;
	            case 33 : 
	            	p = 33;
	            	break;
	            case 34 : 
	            	p = 34;
	            	break;
	            case 35 : 
	            	p = 35;
	            	break;
	            case 36 : 
	            	p = 36;
	            	break;
	            case 37 : 
	            	p = 37;
	            	break;
	            case 38 : 
	            	p = 38;
	            	break;
	            case 39 : 
	            	p = 39;
	            	break;
	            case 40 : 
	            	p = 40;
	            	break;
	            case 41 : 
	            	p = 41;
	            	break;
	            case 42 : 
	            	p = 42;
	            	break;
	            case 43 : 
	            	p = 43;
	            	break;
	            case 44 : 
	            	p = 44;
	            	break;
	            case 45 : 
	            	p = 45;
	            	break;
	            case 46 : 
	            	p = 46;
	            	break;
	            case 47 : 
	            	p = 47;
	            	break;
	            case 48 : 
	            	p = 48;
	            	break;
	            case 49 : 
	            	p = 49;
	            	break;
	            case 50 : 
	            	p = 50;
	            	break;
	            case 51 : 
	            	p = 51;
	            	break;
	            case 52 : 
	            	p = 52;
	            	break;
	            case 53 : 
	            	p = 53;
	            	break;
	            case 54 : 
	            	p = 54;
	            	break;
	            case 55 : 
	            	p = 55;
	            	break;
	            case 56 : 
	            	p = 56;
	            	break;
	            case 57 : 
	            	p = 57;
	            	break;
	            case 58 : 
	            	p = 58;
	            	break;
	            case 59 : 
	            	p = 59;
	            	break;
	            case 60 : 
	            	p = 60;
	            	break;
	            case 61 : 
	            	p = 61;
	            	break;
	            case 62 : 
	            	p = 62;
	            	break;
	            default : 
	            	break;
        }
            
            switch (index) {
	        	case 1 : 
	        		i = 1;
	            	break;
	            case 2 : 
	            	i = 2;
	            	break;
	            case 3 : 
	            	i = 3;
	            	break;
	            case 4 : 
	            	i = 4;
	            	break;
	            case 5 : 
	            	i = 5;
	            	break;
	            case 6 : 
	            	i = 6;
	            	break;
	            case 7 : 
	            	i = 7;
	            	break;
	            case 8 : 
	            	i = 8;
	            	break;
	            default : 
	            	break;
        }
            double result = profileGetValueNative(jniHandle, profileHandle, p, i);
            ResultCode rc = jni.getLastError();
            if (rc.getCode() > 0)
                throw new PrefaceException(rc);
            return result;
        }

        private static native double profileGetValueNative(long nativePtr, long profilePtr, int param, int index);


        @Override
        public final FaceRect getRoi() throws PrefaceException {
            int[] xIn = new int[1];
            int[] yIn = new int[1];
            int[] wIn = new int[1];
            int[] hIn = new int[1];
            final int imageWidth = 640;
            final int imageHeight = 480;
            ResultCode result = ResultCode.ofCode(profileGetRoiNative(jniHandle, profileHandle, imageHeight, imageWidth,
                    xIn,yIn,wIn,hIn));
            if (result.getCode() > 0)
                throw new PrefaceException(result);


            // Get results

            int left = xIn[0];
            int top = yIn[0];
            int width = wIn[0];
            int height = hIn[0];

            FaceRect roi = new FaceRect();
            roi.left = left;
            roi.top = top;
            roi.width = width;
            roi.height = height;
            return roi;
        }

        private static native int profileGetRoiNative(long nativePtr, long profilePtr, int imageWidth, int imageHeight,
                                                      int[] x, int[] y, int[] width, int[] height);


        /**
         * Destroys the native profile object, if it and its library
         * are still alive.
         *
         * @throws PrefaceException
         */
        @Override
        public final void release() throws PrefaceException {
            if (profileHandle == 0)
                return;
            if (jni.nativeHandle == 0)
                return;
            if (!valid)
                return;

            profileDestroyNative(jniHandle, profileHandle);
            profileHandle = 0;
        }

        private static native void profileDestroyNative(long nativePtr, long profilePtr);


        @Override
        protected void finalize() throws Throwable {
            try {
                if (profileHandle != 0) {
                    release();
                }
            } finally {
                super.finalize();
            }
        }
    }
}
