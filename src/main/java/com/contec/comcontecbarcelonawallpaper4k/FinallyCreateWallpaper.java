package com.contec.comcontecbarcelonawallpaper4k;

import android.os.Bundle;

import createbinding.CreateWallpaperBinding;

import ui.BaseActivity;

import wallpaper.actions.WallpaperActionListener;

/**
 * The wallpaper editor: a name and a number over a background, each edited, resized and dragged;
 * the result is applied, saved or shared.
 */
public final class FinallyCreateWallpaper extends BaseActivity {
    /** In the order of WallpaperActionListener's actions 0 to 8. */
    private static final int[] BUTTONS = {R.id.btn_edit_name, R.id.btn_edit_number, R.id.btn_name_larger, R.id.btn_name_smaller,
            R.id.btn_number_larger, R.id.btn_number_smaller, R.id.btn_apply, R.id.btn_save, R.id.btn_share};

    public CreateWallpaperBinding binding;
    public DraggableTextView draggableTextView;
    public DraggableTextView draggableNumberView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = CreateWallpaperBinding.inflate(getLayoutInflater());
        // The content view must be set before the loop below, because findViewById searches it.
        setContentView(this.binding.root);
        this.draggableTextView = this.binding.textName;
        this.draggableNumberView = this.binding.textNumber;
        // The index i is the action number, so reordering BUTTONS changes what each button does.
        for (int i = 0; i < BUTTONS.length; i++) {
            findViewById(BUTTONS[i]).setOnClickListener(new WallpaperActionListener(this, i));
        }
    }
}
