/*
 * Input listener that turns taps on the reader into page navigation, based on where the tap falls
 * across the screen width. Taps in the left 30% go backward, and cross to the end of the previous
 * reading-order resource when the position is at the start of the current one. Taps in the right
 * 30% go forward, and middle taps post a PendingActionRunnable to the UI thread. Drags and key
 * events are not consumed.
 */
package app.readium;

import java.util.Iterator;

import app.input.DragEvent;

import app.input.InputListener;

import app.input.KeyEvent2;

import app.input.TapEvent;

import navigator.NavigatorFragment;

import org.readium.r2.shared.publication.Locator;

import org.readium.r2.shared.publication.Publication;

import org.readium.r2.shared.publication.Manifest;

import org.readium.r2.shared.publication.Link;



public final class SwipeListener implements InputListener {
    public final ReadiumNavView navView;
    public final NavigatorFragment viewModel;

    public SwipeListener(ReadiumNavView navView, NavigatorFragment viewModel) {
        this.navView = navView;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onTap(TapEvent tapEvent) {
        ReadiumNavView navView = this.navView;
        boolean disposed = navView.disposed;
        int index = 0;
        if (disposed) {
            return false;
        }
        float width = navView.context.getResources().getDisplayMetrics().widthPixels;
        // Uses the display width, not the view width. x=200 on a 1080-pixel display gives about
        // 0.19, a backward tap; x=800 gives about 0.74, a forward tap.
        float ratio = tapEvent.point.x / width;
        NavigatorFragment viewModel = this.viewModel;
        // Left 30% goes back, right 30% goes forward.
        if (ratio < 0.3F) {
            // Expects currentLocator to already hold a value; a missing progression counts as 0.0,
            // the start.
            Locator current = (Locator) viewModel.currentLocator.getValue();
            Double progression = current.locations.progression;
            double progress = progression != null ? progression.doubleValue() : 0.0;
            Publication publication = navView.getPlugin().publication;
            // At the start of a resource, jump to the end of the previous one.
            if (progress <= 0.01 && publication != null) {
                Manifest manifest = publication.manifest;
                // index ends as the position of the link whose URL string equals the current href,
                // or -1 if none matches.
                Iterator iterator = manifest.readingOrder.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((Link) iterator.next()).url().toString().equals(current.href.toString())) {
                        break;
                    }
                    index++;
                }
                // Index 0 (the first resource) or -1 (not found) leaves the position unchanged,
                // but the tap is still consumed.
                if (index > 0) {
                    // The new locator keeps the current media type, title and text, with
                    // progression 1.0, the end of the previous resource.
                    viewModel.go(new Locator(((Link) manifest.readingOrder.get(index - 1)).url(), current.getMediaType(), current.getTitle(),
                            new Locator.Locations(null, Double.valueOf(1.0), null, null, null), current.getText()));
                }
                return true;
            }
            viewModel.goBackward();
            return true;
        }
        if (ratio > 0.7F) {
            viewModel.goForward();
            return true;
        }
        navView.getActivity().runOnUiThread(new PendingActionRunnable(navView, 1));
        return true;
    }

    @Override
    public final boolean onDrag(DragEvent dragEvent) {
        return false;
    }

    @Override
    public final boolean onKey(KeyEvent2 keyEvent) {
        return false;
    }
}
