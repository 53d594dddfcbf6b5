// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a decoded movie; only its frame rate and frame count are read.
package com.opensource.svgaplayer;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class SVGAVideoEntity {
    final int fps;
    final int frames;

    private SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }

    /** Reads fps and frames from an SVGA 2.x file (zlib-deflated protobuf); 0 and 0 when they cannot be read. */
    static SVGAVideoEntity from(byte[] data) {
        try {
            Inflater inflater = new Inflater();
            inflater.setInput(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            inflater.end();
            byte[] movie = out.toByteArray();
            int[] params = readParams(movie, 0, movie.length, false);
            return new SVGAVideoEntity(params[0], params[1]);
        } catch (DataFormatException | RuntimeException e) {
            return new SVGAVideoEntity(0, 0);
        }
    }

    /** MovieEntity field 2 is MovieParams, whose fields 3 and 4 are fps and frames. */
    private static int[] readParams(byte[] b, int pos, int end, boolean inParams) {
        int[] params = new int[2];
        while (pos < end) {
            long[] key = varint(b, pos);
            pos = (int) key[1];
            int field = (int) (key[0] >>> 3);
            int wireType = (int) (key[0] & 7);
            if (wireType == 0) {
                long[] value = varint(b, pos);
                pos = (int) value[1];
                if (inParams && (field == 3 || field == 4)) {
                    params[field - 3] = (int) value[0];
                }
            } else if (wireType == 1 || wireType == 5) {
                pos += wireType == 1 ? 8 : 4;
            } else if (wireType == 2) {
                long[] length = varint(b, pos);
                pos = (int) length[1];
                if (!inParams && field == 2) {
                    return readParams(b, pos, pos + (int) length[0], true);
                }
                pos += (int) length[0];
            } else {
                throw new IllegalArgumentException("wire type " + wireType);
            }
        }
        return params;
    }

    /** Returns the value and the position after it. */
    private static long[] varint(byte[] b, int pos) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte current = b[pos++];
            value |= (long) (current & 0x7f) << shift;
            if (current >= 0) {
                return new long[]{value, pos};
            }
        }
    }

    public int getFrames() {
        return frames;
    }

    /** Nothing is decoded into memory here, so there is nothing to release. */
    public void clear() {
    }
}
