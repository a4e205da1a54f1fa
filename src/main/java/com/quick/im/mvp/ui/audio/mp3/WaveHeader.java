/*
 * Plain holder of WAVE header values that callers fill in; getHeader packs them, unchanged and
 * unchecked, into the 44-byte little-endian layout.
 */
package com.quick.im.mvp.ui.audio.mp3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The 44-byte RIFF/WAVE header written in front of PCM data.
 */
public class WaveHeader {
    public int fileLength;
    public int FmtHdrLeth;
    public int BitsPerSample;
    public int Channels;
    public int FormatTag;
    public int SamplesPerSec;
    public short BlockAlign;
    public int AvgBytesPerSec;
    public int DataHdrLeth;

    public byte[] getHeader() {
        // 12 bytes for RIFF, 24 for fmt and 8 for data add up to exactly 44; FormatTag, Channels
        // and BitsPerSample are narrowed to 16 bits.
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(fileLength).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(FmtHdrLeth).putShort((short) FormatTag).putShort((short) Channels);
        b.putInt(SamplesPerSec).putInt(AvgBytesPerSec).putShort(BlockAlign).putShort((short) BitsPerSample);
        b.put("data".getBytes()).putInt(DataHdrLeth);
        return b.array();
    }
}
