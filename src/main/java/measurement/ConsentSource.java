package measurement;

/** Where a consent setting came from; {@code code} is its one character in the consent string. */
public enum ConsentSource {
    UNSET('-'),
    TCF('t'),
    API('a'),
    MANIFEST('m'),
    INITIALIZATION('i');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
