// Stand-in for Readium's Locator (with Locations and Text): a position in a publication, and its JSON form.
package org.readium.r2.shared.publication;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.mediatype.MediaType;

public class Locator {
    public final Url href;
    private final MediaType mediaType;
    private final String title;
    public final Locations locations;
    private final Text text;

    public Locator(Url href, MediaType mediaType, String title, Locations locations, Text text) {
        this.href = href;
        this.mediaType = mediaType;
        this.title = title;
        this.locations = locations;
        this.text = text;
    }

    public Url getHref() {
        return href;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public String getTitle() {
        return title;
    }

    public Locations getLocations() {
        return locations;
    }

    public Text getText() {
        return text;
    }

    public JSONObject toJSON() {
        try {
            JSONObject json = new JSONObject();
            json.put("href", href.toString());
            json.put("type", mediaType.toString());
            json.put("title", title);
            JSONObject locationsJson = locations.toJSON();
            if (locationsJson.length() > 0) json.put("locations", locationsJson);
            JSONObject textJson = text.toJSON();
            if (textJson.length() > 0) json.put("text", textJson);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Locator)) return false;
        Locator other = (Locator) o;
        return Objects.equals(href, other.href) && Objects.equals(mediaType, other.mediaType)
                && Objects.equals(title, other.title) && Objects.equals(locations, other.locations)
                && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(href, mediaType, title, locations, text);
    }

    @Override
    public String toString() {
        return "Locator(href=" + href + ", mediaType=" + mediaType + ", title=" + title
                + ", locations=" + locations + ", text=" + text + ")";
    }

    public static class Locations {
        private final List<String> fragments;
        public final Double progression;
        private final Integer position;
        private final Double totalProgression;
        private final Map<String, Object> otherLocations;

        public Locations(List<String> fragments, Double progression, Integer position, Double totalProgression,
                         Map<String, Object> otherLocations) {
            // Null fragments or otherLocations become empty here, where Readium types both as
            // non-null.
            this.fragments = fragments != null ? fragments : Collections.<String>emptyList();
            this.progression = progression;
            this.position = position;
            this.totalProgression = totalProgression;
            this.otherLocations = otherLocations != null ? otherLocations : Collections.<String, Object>emptyMap();
        }

        public List<String> getFragments() {
            return fragments;
        }

        public Double getProgression() {
            return progression;
        }

        public Integer getPosition() {
            return position;
        }

        public Double getTotalProgression() {
            return totalProgression;
        }

        public Map<String, Object> getOtherLocations() {
            return otherLocations;
        }

        public JSONObject toJSON() {
            try {
                JSONObject json = new JSONObject(otherLocations);
                if (!fragments.isEmpty()) json.put("fragments", new JSONArray(fragments));
                json.put("progression", progression);
                json.put("position", position);
                json.put("totalProgression", totalProgression);
                return json;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Locations)) return false;
            Locations other = (Locations) o;
            return fragments.equals(other.fragments) && Objects.equals(progression, other.progression)
                    && Objects.equals(position, other.position)
                    && Objects.equals(totalProgression, other.totalProgression)
                    && otherLocations.equals(other.otherLocations);
        }

        @Override
        public int hashCode() {
            return Objects.hash(fragments, progression, position, totalProgression, otherLocations);
        }

        @Override
        public String toString() {
            return "Locations(fragments=" + fragments + ", progression=" + progression + ", position=" + position
                    + ", totalProgression=" + totalProgression + ", otherLocations=" + otherLocations + ")";
        }
    }

    public static final class Text {
        private final String before;
        private final String highlight;
        private final String after;

        public Text(String before, String highlight, String after) {
            this.before = before;
            this.highlight = highlight;
            this.after = after;
        }

        public String getBefore() {
            return before;
        }

        public String getHighlight() {
            return highlight;
        }

        public String getAfter() {
            return after;
        }

        public JSONObject toJSON() {
            try {
                JSONObject json = new JSONObject();
                json.put("before", before);
                json.put("highlight", highlight);
                json.put("after", after);
                return json;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Text)) return false;
            Text other = (Text) o;
            return Objects.equals(before, other.before) && Objects.equals(highlight, other.highlight)
                    && Objects.equals(after, other.after);
        }

        @Override
        public int hashCode() {
            return Objects.hash(before, highlight, after);
        }

        @Override
        public String toString() {
            return "Text(before=" + before + ", highlight=" + highlight + ", after=" + after + ")";
        }
    }
}
