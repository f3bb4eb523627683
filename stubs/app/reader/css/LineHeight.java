// Stand-in for Readium's navigator FontWeight: the CSS font weights.
package app.reader.css;

public enum LineHeight {
    THIN(100), EXTRA_LIGHT(200), LIGHT(300), NORMAL(400), MEDIUM(500), SEMI_BOLD(600), BOLD(700), EXTRA_BOLD(800), BLACK(900);

    private final int value;

    LineHeight(int value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
