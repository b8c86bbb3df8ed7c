package measurement;

/** The kinds of storage that consent is recorded for, in the order the consent string writes them. */
public enum ConsentKey {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
