/*
 * Robolectric tests for the compatibility helpers: an exact SDK-level check, an ImageReader built
 * with the PRIVATE format, typed Intent extras, and a corruption handler that must leave the
 * database file in place.
 */
package compat;

import static org.junit.Assert.*;

import android.app.Notification;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ImageFormat;
import android.media.ImageReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ApiCompatTest {

    @Test
    public void comparesTheSdkLevel() {
        // Taken together, the two asserts require the running SDK level to be exactly 35.
        assertTrue(SdkUtils.isAtLeast(35));
        assertFalse(SdkUtils.isAtLeast(36));
    }

    @Test
    public void buildsAPrivateImageReader() {
        // All three helpers change the same builder, so the asserts check their combined effect on
        // the built reader.
        ImageReader.Builder builder = ApiCompat.newImageReaderBuilder(640, 480);
        ApiCompat.limitMaxImages(builder);
        ApiCompat.setPrivateImageFormat(builder);
        ApiCompat.setReaderUsage(builder);
        ImageReader reader = builder.build();
        assertEquals(6, reader.getMaxImages());
        assertEquals(ImageFormat.PRIVATE, reader.getImageFormat());
        assertEquals(256, reader.getUsage());
    }

    @Test
    public void readsTypedExtras() {
        Notification notification = new Notification();
        // The same Notification is stored twice: once as a single Parcelable and once inside a
        // one-element list under another key.
        Intent intent = new Intent().putExtra("notification", notification)
            .putParcelableArrayListExtra("selectedItems", new ArrayList<>(List.of(notification)));
        // assertSame holds because the Bundle is never parcelled here, so the very same object
        // comes back.
        assertSame(notification, ApiCompat.getNotificationExtra(intent));
        assertEquals(List.of(notification), ApiCompat.getSelectedItems(intent.getExtras()));
    }

    @Test
    public void keepsACorruptDatabaseFile() throws Exception {
        File file = File.createTempFile("notes", ".db");
        // The handler gets a real open database on the temp file, and the file must survive,
        // unlike with Android's default error handler, which deletes it.
        new CorruptionIgnorer().onCorruption(SQLiteDatabase.openOrCreateDatabase(file, null));
        assertTrue(file.exists());
    }
}
