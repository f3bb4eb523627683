// Stand-in for Readium's EPUB default vocabularies (DEFAULT_VOCAB): only the one callers use.
package app.accessibility;

public enum Vocabulary {
    /**
     * Only TYPE, while Readium's DEFAULT_VOCAB has more entries.
     */
    TYPE("http://idpf.org/epub/vocab/structure/#");

    public final String iri;

    Vocabulary(String iri) {
        this.iri = iri;
    }
}
