package app.ui.widgets.audio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * An MP3 or WAV file read far enough to know its length, and cut into a new file of the same
 * format: an MP3 by whole frames, a WAV by whole sample frames. Uses no Android classes.
 */
public class AudioFile {
    /**
     * The extensions the cutter can cut, in lower case; the picker lists only files with one of
     * them.
     */
    public static ArrayList<String> audioExtensions = new ArrayList<String>(Arrays.asList("mp3", "wav"));

    // Layer III bitrates in kbit/s by header index: MPEG 1, then MPEG 2 and 2.5.
    public static final int[] BITRATES_MPEG1 = { 0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320 };
    public static final int[] BITRATES_MPEG2 = { 0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160 };
    // Sample rates by header index: MPEG 1, MPEG 2, MPEG 2.5.
    public static final int[][] SAMPLE_RATES = { { 44100, 48000, 32000 }, { 22050, 24000, 16000 }, { 11025, 12000, 8000 } };

    public File file;
    /** "mp3" or "wav". */
    public String extension;
    public int sampleRate;
    /** Samples per channel in the whole file. */
    public long numSamples;
    /** MP3: each audio frame as { offset, length in bytes, first sample }. */
    public ArrayList<long[]> frames = new ArrayList<long[]>();
    /** WAV: bytes per sample frame, and where the data chunk's content starts and its length. */
    public int blockAlign;
    public long dataOffset;
    public long dataSize;

    public static String getExtension(String path) {
        return path.substring(path.lastIndexOf('.') + 1).toLowerCase();
    }

    public static boolean isFileExtensionSupported(String path) {
        return path.lastIndexOf('.') >= 0 && audioExtensions.contains(getExtension(path));
    }

    /**
     * Reads an MP3 or WAV file; an unsupported, unreadable or empty one throws IOException.
     */
    public static AudioFile open(String path) throws IOException {
        if (!isFileExtensionSupported(path)) {
            throw new IOException("Unsupported file: " + path);
        }
        AudioFile audio = new AudioFile();
        audio.file = new File(path);
        audio.extension = getExtension(path);
        RandomAccessFile in = new RandomAccessFile(audio.file, "r");
        try {
            if (audio.extension.equals("mp3")) {
                audio.readMp3(in);
            } else {
                audio.readWav(in);
            }
        } finally {
            in.close();
        }
        if (audio.numSamples == 0) {
            throw new IOException("No audio in " + path);
        }
        return audio;
    }

    public double getSeconds() {
        return (double) numSamples / sampleRate;
    }

    /**
     * Skips an ID3v2 tag, then walks the Layer III frames by their headers, stepping a byte at a
     * time over anything that is not one. A leading Xing, Info or VBRI frame holds no audio and is
     * left out, as its counts would be wrong for a cut.
     */
    public void readMp3(RandomAccessFile in) throws IOException {
        byte[] b = new byte[(int) in.length()];
        in.readFully(b);
        int pos = 0;
        if (b.length >= 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3') {
            // Syncsafe size: 7 bits a byte, not counting the 10-byte header or the footer.
            pos = 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f));
            if ((b[5] & 0x10) != 0) {
                pos += 10;
            }
        }
        while (pos + 4 <= b.length) {
            int h1 = b[pos + 1] & 0xff;
            int h2 = b[pos + 2] & 0xff;
            int version = (h1 >> 3) & 3;  // 0: MPEG 2.5, 1: reserved, 2: MPEG 2, 3: MPEG 1
            int bitrateIndex = h2 >> 4;
            int rateIndex = (h2 >> 2) & 3;
            if ((b[pos] & 0xff) != 0xff || (h1 & 0xe0) != 0xe0 || version == 1 || ((h1 >> 1) & 3) != 1
                    || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
                pos++;
                continue;
            }
            boolean mpeg1 = version == 3;
            int rate = SAMPLE_RATES[mpeg1 ? 0 : version == 2 ? 1 : 2][rateIndex];
            int bitrate = (mpeg1 ? BITRATES_MPEG1 : BITRATES_MPEG2)[bitrateIndex] * 1000;
            int length = (mpeg1 ? 144 : 72) * bitrate / rate + ((h2 >> 1) & 1);
            if (pos + length > b.length) {
                break;
            }
            if (frames.isEmpty() && isVbrHeader(b, pos, mpeg1, ((b[pos + 3] & 0xff) >> 6) == 3)) {
                pos += length;
                continue;
            }
            frames.add(new long[] { pos, length, numSamples });
            numSamples += mpeg1 ? 1152 : 576;
            sampleRate = rate;
            pos += length;
        }
    }

    public static boolean isVbrHeader(byte[] b, int pos, boolean mpeg1, boolean mono) {
        // The tag follows the side information, whose size depends on version and channels.
        int tag = pos + 4 + (mpeg1 ? (mono ? 17 : 32) : (mono ? 9 : 17));
        return hasTag(b, tag, "Xing") || hasTag(b, tag, "Info") || hasTag(b, pos + 36, "VBRI");
    }

    public static boolean hasTag(byte[] b, int pos, String tag) {
        return pos + 4 <= b.length && new String(b, pos, 4).equals(tag);
    }

    /**
     * Walks the RIFF chunks up to the data chunk; the fmt chunk must be PCM (or extensible).
     */
    public void readWav(RandomAccessFile in) throws IOException {
        byte[] b = new byte[16];
        in.readFully(b, 0, 12);
        if (!hasTag(b, 0, "RIFF") || !hasTag(b, 8, "WAVE")) {
            throw new IOException("Not a WAV file: " + file);
        }
        long pos = 12;
        while (pos + 8 <= in.length()) {
            in.seek(pos);
            in.readFully(b, 0, 8);
            long size = readLe(b, 4, 4) & 0xffffffffL;
            if (hasTag(b, 0, "fmt ")) {
                in.readFully(b, 0, 16);
                int format = readLe(b, 0, 2);
                if (format != 1 && format != 0xfffe) {
                    throw new IOException("Not PCM: " + file);
                }
                sampleRate = readLe(b, 4, 4);
                blockAlign = readLe(b, 12, 2);
            } else if (hasTag(b, 0, "data")) {
                dataOffset = pos + 8;
                dataSize = Math.min(size, in.length() - dataOffset);
                break;
            }
            pos += 8 + size + (size & 1);
        }
        if (blockAlign == 0 || dataOffset == 0) {
            throw new IOException("No PCM data: " + file);
        }
        numSamples = dataSize / blockAlign;
    }

    /**
     * Writes the part from start to end seconds to path: the MP3 frames whose start time falls in
     * [start, end), or the WAV sample frames in that range after the original header with its RIFF
     * and data sizes rewritten (chunks after the data are dropped).
     */
    public void writeCut(String path, double start, double end) throws IOException {
        RandomAccessFile in = new RandomAccessFile(file, "r");
        OutputStream out = new FileOutputStream(path);
        try {
            if (extension.equals("mp3")) {
                for (long[] frame : frames) {
                    double time = (double) frame[2] / sampleRate;
                    if (time >= start && time < end) {
                        copy(in, frame[0], frame[1], out);
                    }
                }
            } else {
                long first = Math.min((long) Math.ceil(start * sampleRate), numSamples);
                long last = Math.min((long) Math.ceil(end * sampleRate), numSamples);
                long size = (last - first) * blockAlign;
                byte[] header = new byte[(int) dataOffset];
                in.seek(0);
                in.readFully(header);
                writeLe(header, 4, dataOffset - 8 + size + (size & 1));
                writeLe(header, (int) dataOffset - 4, size);
                out.write(header);
                copy(in, dataOffset + first * blockAlign, size, out);
                // Chunks are padded to an even length.
                if ((size & 1) != 0) {
                    out.write(0);
                }
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * A 44-byte header of a 16-bit PCM WAV file holding dataSize bytes of samples.
     */
    public static byte[] wavHeader(int sampleRate, int channels, long dataSize) {
        byte[] h = new byte[44];
        System.arraycopy("RIFF".getBytes(), 0, h, 0, 4);
        writeLe(h, 4, 36 + dataSize);
        System.arraycopy("WAVEfmt ".getBytes(), 0, h, 8, 8);
        writeLe(h, 16, 16);
        h[20] = 1;  // PCM
        h[22] = (byte) channels;
        writeLe(h, 24, sampleRate);
        writeLe(h, 28, sampleRate * channels * 2);
        h[32] = (byte) (channels * 2);
        h[34] = 16;
        System.arraycopy("data".getBytes(), 0, h, 36, 4);
        writeLe(h, 40, dataSize);
        return h;
    }

    public static void copy(RandomAccessFile in, long offset, long length, OutputStream out) throws IOException {
        byte[] buffer = new byte[65536];
        in.seek(offset);
        while (length > 0) {
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, length));
            if (n < 0) {
                break;
            }
            out.write(buffer, 0, n);
            length -= n;
        }
    }

    public static int readLe(byte[] b, int pos, int n) {
        int value = 0;
        for (int i = n - 1; i >= 0; i--) {
            value = (value << 8) | (b[pos + i] & 0xff);
        }
        return value;
    }

    /** Writes value as 4 little-endian bytes. */
    public static void writeLe(byte[] b, int pos, long value) {
        for (int i = 0; i < 4; i++) {
            b[pos + i] = (byte) (value >> (8 * i));
        }
    }
}
