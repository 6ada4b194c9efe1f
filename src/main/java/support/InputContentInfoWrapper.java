package support;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * 收到传入的 Input Content.
 */
public final class InputContentInfoWrapper {

    private final Impl impl;

    public InputContentInfoWrapper(Uri contentUri,
                                 ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            impl = new BaseImpl(contentUri, description, linkUri);
        }
    }

    private InputContentInfoWrapper(Impl impl) {
        this.impl = impl;
    }

    /**
     * @return content URI to be attached.
     */
    public Uri getContentUri() {
        return impl.getContentUri();
    }

    /**
     * @return a {@link ClipDescription} object that contains metadata about the attached content.
     */
    public ClipDescription getDescription() {
        return impl.getDescription();
    }

    /**
     * @return link {@link Uri} of the content. {@code null} can be returned.
     */
    public Uri getLinkUri() {
        return impl.getLinkUri();
    }

    /**
     * Wraps the given framework {@link InputContentInfo} object.
     *
     * @param inputContentInfoFmk framework's {@code InputContentInfo} object. {@code null} is
     *                            accepted.
     * @return wrapped {@code InputContentInfoWrapper} object.
     * {@code null} will be returned when {@code null} is specified for {@code inputContentInfoFmk}
     * or when running below API 25.
     */
    public static InputContentInfoWrapper wrap(Object inputContentInfoFmk) {
        if (inputContentInfoFmk == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return null;
        }
        return new InputContentInfoWrapper(new Api25Impl(inputContentInfoFmk));
    }

    /**
     * Unwrap {@code InputContentInfoWrapper} object wrapped by
     * {@link #wrap(Object)}.
     *
     * @return The original {@link InputContentInfo} object, or {@code null} when no framework
     * object is wrapped.
     */
    public Object getInfo() {
        return impl.getInfo();
    }

    /**
     * Requests URI permission grant to the input method. Does nothing below API 25.
     */
    public void requestPermission() {
        impl.requestPermission();
    }

    /**
     * Implementation backed by a framework {@link InputContentInfo}.
     */
    static final class Api25Impl implements Impl {

        final InputContentInfo inputContentInfo;

        Api25Impl(Object inputContentInfo) {
            this.inputContentInfo = (InputContentInfo) inputContentInfo;
        }

        Api25Impl(Uri contentUri,
                  ClipDescription description, Uri linkUri) {
            inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public Uri getContentUri() {
            return inputContentInfo.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return inputContentInfo.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return inputContentInfo.getLinkUri();
        }

        @Override
        public Object getInfo() {
            return inputContentInfo;
        }

        @Override
        public void requestPermission() {
            inputContentInfo.requestPermission();
        }
    }

    /**
     * Implementation that only stores the given values.
     */
    static final class BaseImpl implements Impl {

        private final Uri contentUri;
        private final ClipDescription description;
        private final Uri linkUri;

        BaseImpl(Uri contentUri,
                 ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return description;
        }

        @Override
        public Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public Object getInfo() {
            return null;
        }

        @Override
        public void requestPermission() {
            // Do nothing.
        }
    }

    interface Impl {
        Uri getLinkUri();

        Object getInfo();

        Uri getContentUri();

        void requestPermission();

        ClipDescription getDescription();
    }
}
