// Stand-in for SVGAPlayer (com.opensource.svgaplayer): reads a movie from assets or a non-network URL and completes on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class SVGAParser {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        decode(() -> context.getAssets().open(name), callback);
    }

    /** http and https are not fetched here (no network); they fail with onError. */
    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        decode(() -> {
            if (url.getProtocol().startsWith("http")) {
                throw new IOException("no network: " + url);
            }
            return url.openStream();
        }, callback);
    }

    private void decode(Source source, ParseCompletion callback) {
        byte[] data;
        try (InputStream in = source.open()) {
            data = in.readAllBytes();
        } catch (IOException e) {
            main.post(callback::onError);
            return;
        }
        SVGAVideoEntity entity = SVGAVideoEntity.from(data);
        main.post(() -> callback.onComplete(entity));
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Called with the movie's audio files; the movies read here yield none, so it is not called. */
    public interface PlayCallback {
        void onPlay(List<? extends File> files);
    }
}
