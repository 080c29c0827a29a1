package com.contec.comcontecbarcelonawallpaper4k;

import static org.junit.Assert.assertTrue;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import ui.BaseActivity;

/** What the tests of screens that save pictures share. */
public abstract class SavingTest {
    /**
     * FileProvider keeps the roots it read in a static cache, which outlives each test's data
     * folder in Robolectric's shared sandbox; a test that saves pictures starts without it.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // This reads a private field by name. If the field is absent, getDeclaredField throws, and
        // every subclass test fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Polls every 20 ms, idling the main looper so that posted callbacks run. The test fails once
     * 10 seconds have passed without done.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The pictures written so far; a download's file is complete once it has bytes. */
    static long savedPictures(BaseActivity activity) {
        File[] files = BaseActivity.picturesDir(activity).listFiles();
        // listFiles gives null when the folder does not exist yet. That counts as no pictures.
        return files == null ? 0 : Arrays.stream(files).filter(file -> file.length() > 0).count();
    }

}
