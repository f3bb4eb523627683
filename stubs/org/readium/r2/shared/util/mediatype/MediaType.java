// Stand-in for Readium's MediaType: a parsed "type/subtype;key=value" string, Parcelable as that string.
package org.readium.r2.shared.util.mediatype;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class MediaType implements Parcelable {
    public static final MediaType TTF = new MediaType("font/ttf");
    public static final MediaType OTF = new MediaType("font/otf");
    public static final MediaType WOFF = new MediaType("font/woff");
    public static final MediaType WOFF2 = new MediaType("font/woff2");
    /**
     * Only these five constants exist here, while Readium's MediaType also defines many others,
     * such as EPUB and PDF.
     */
    public static final MediaType ZIP = new MediaType("application/zip");

    public static final Parcelable.Creator<MediaType> CREATOR = new Parcelable.Creator<MediaType>() {
        @Override
        public MediaType createFromParcel(Parcel in) {
            return new MediaType(in.readString());
        }

        @Override
        public MediaType[] newArray(int size) {
            return new MediaType[size];
        }
    };

    public static final Companion Companion = new Companion();

    /** MediaType(string) from Kotlin: null when the string is not a media type. */
    public static final class Companion {
        public MediaType invoke(String string) {
            try {
                return new MediaType(string);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    private final String type;
    private final String subtype;
    private final Map<String, String> parameters = new TreeMap<>();

    /** Throws IllegalArgumentException when the string is not "type/subtype". */
    public MediaType(String string) {
        String[] components = string.split(";");
        String[] types = components[0].trim().split("/");
        if (types.length != 2 || types[0].trim().isEmpty() || types[1].trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid media type: " + string);
        }
        type = types[0].trim().toLowerCase(Locale.ROOT);
        subtype = types[1].trim().toLowerCase(Locale.ROOT);
        for (int i = 1; i < components.length; i++) {
            String[] pair = components[i].trim().split("=", 2);
            if (pair.length == 2) {
                String key = pair[0].trim().toLowerCase(Locale.ROOT);
                String value = pair[1].trim();
                parameters.put(key, key.equals("charset") ? value.toUpperCase(Locale.ROOT) : value);
            }
        }
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(type).append('/').append(subtype);
        for (Map.Entry<String, String> e : parameters.entrySet()) {
            sb.append(';').append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toString());
    }
}
