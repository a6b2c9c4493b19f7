/*
 * Keeps one shared instance. init creates a single-thread executor, so network images load one
 * after another, and release shuts it down. Drawable URIs are set at once on the calling thread.
 * Other URIs are decoded in the background and posted back to the UI thread.
 */
package com.bellavio.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bellavio.entity.MetaData;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image in an ImageView: "drawable://" with a drawable id or name, or any URL, which is
 * fetched off the UI thread.
 */
public class ImageLoader {

    private static ImageLoader instance;
    private ExecutorService executor;

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void init(Context context) {
        executor = Executors.newSingleThreadExecutor();
    }

    public void release() {
        if (executor != null) {
            // shutdownNow drops queued loads and interrupts the one that is running.
            executor.shutdownNow();
        }
        executor = null;
    }

    public void loadImage(final String uri, final ImageView imageView) {
        if (uri.startsWith(MetaData.DRAWABLE_URI_PREFIX)) {
            String name = uri.substring(MetaData.DRAWABLE_URI_PREFIX.length());
            // A name made only of digits is parsed as the resource id itself. Any other name is
            // looked up as a drawable of the app's package.
            int id = name.matches("\\d+") ? Integer.parseInt(name)
                    : imageView.getResources().getIdentifier(name, "drawable", imageView.getContext().getPackageName());
            // An unknown name gives 0 and leaves the view as it was.
            if (id != 0) {
                imageView.setImageResource(id);
            }
        } else if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputStream in = new URL(uri).openStream();
                        final Bitmap bitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    } catch (Exception e) {
                        Logger.warn("ImageLoader", uri + ": " + e);
                    }
                }
            });
        }
    }
}
