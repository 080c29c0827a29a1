package com.contec.comcontecbarcelonawallpaper4k.Model;

/** A wallpaper category: its name and its picture's URL. */
public final class catModel {
    public final String name;
    /**
     * This is the full picture URL, which FirstTabFragment builds from the base URL and a file
     * name.
     */
    public final String url;

    public catModel(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
