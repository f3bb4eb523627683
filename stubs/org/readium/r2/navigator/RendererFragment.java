// The shared part of the EPUB and PDF navigator stand-ins (renderers): a plain fragment that holds the current
// Locator, moves on go, publishes it as a StateFlow and passes taps on its view to its input listeners.
package org.readium.r2.navigator;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.input.InputListener;
import app.input.TapEvent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.readium.r2.shared.publication.Link;
import org.readium.r2.shared.publication.Locator;
import org.readium.r2.shared.publication.Publication;

public abstract class RendererFragment extends Fragment {
    protected final Publication publication;
    protected final MutableStateFlow<Locator> currentLocator;
    private final List<InputListener> inputListeners = new ArrayList<>();

    protected RendererFragment(Publication publication, Locator initialLocator) {
        this.publication = publication;
        Locator start = initialLocator;
        if (start == null && !publication.getReadingOrder().isEmpty()) {
            start = publication.locatorFromLink(publication.getReadingOrder().get(0));
        }
        this.currentLocator = StateFlowKt.MutableStateFlow(start);
    }

    public Publication getPublication() {
        return publication;
    }

    public StateFlow<Locator> getCurrentLocator() {
        return currentLocator;
    }

    public boolean go(Locator locator, boolean animated) {
        currentLocator.setValue(locator);
        // Always true here: the stub only publishes the locator. Readium's navigators also load
        // and show the target before reporting it.
        return true;
    }

    public boolean go(Link link, boolean animated) {
        Locator locator = publication.locatorFromLink(link);
        return locator != null && go(locator, animated);
    }

    public void addInputListener(InputListener listener) {
        inputListeners.add(listener);
    }

    public void removeInputListener(InputListener listener) {
        inputListeners.remove(listener);
    }

    /** Offers a tap to the input listeners in order until one consumes it. */
    protected boolean onTap(TapEvent event) {
        for (InputListener listener : new ArrayList<>(inputListeners)) {
            if (listener.onTap(event)) return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setOnTouchListener((v, e) -> {
            if (e.getActionMasked() == MotionEvent.ACTION_UP) onTap(new TapEvent(new PointF(e.getX(), e.getY())));
            return true;
        });
        return view;
    }
}
