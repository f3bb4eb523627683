/*
 * Only keeps the page arguments, the delegate adapter and the kind as final references; nothing in
 * this class acts on them or checks them for null.
 */
package handlers;

import app.reader.DelegateAdapter;
import pages.PageArguments;

/**
 * R8-merged page callback (arguments, adapter, kind); kind 28 reports a rendered page to the adapter.
 */
public final class PageCallback {
    public final PageArguments arguments;
    public final DelegateAdapter adapter;
    public final int kind;

    public PageCallback(PageArguments arguments, DelegateAdapter adapter, int kind) {
        this.arguments = arguments;
        this.adapter = adapter;
        this.kind = kind;
    }
}
