package com.quanotia;

public final class BuildConfig {
    public final static boolean DEBUG = true;
    /** Indirizzo del sito di notizie: un server HTTP su questa macchina (vedi README). */
    public final static String SITO = "http://localhost:8765/";
}
