package adsclient;

import ads.AdMediaContent;

/** Media content whose inner object is what the native ad view's delegate takes. */
public class WrappedMediaContent implements AdMediaContent {
    public final Object inner;

    public WrappedMediaContent(Object inner) {
        this.inner = inner;
    }
}
