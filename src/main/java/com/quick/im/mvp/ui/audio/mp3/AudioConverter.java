/*
 * Turns a raw PCM file into a file with a header placed ahead of the unchanged sample bytes,
 * assuming mono 16-bit samples at 44100 Hz. convertPcmToWav writes a fixed header whose size
 * fields come from a data size of 0, and it prints I/O failures instead of throwing.
 * convertAudioMp3Files reads the whole input once to learn its length and fills a WaveHeader with
 * it. It then reads the input again to copy the samples and lets I/O errors reach the caller.
 */
package com.quick.im.mvp.ui.audio.mp3;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import timber.log.Timber;

public class AudioConverter {
    public static void convertPcmToWav(String pcmFilePath, String wavFilePath) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(pcmFilePath);
            fos = new FileOutputStream(wavFilePath);

            // 写入WAV文件头
            fos.write(createWavHeader());

            // 写入PCM数据
            byte[] buffer = new byte[1024];
            int bytesRead;
            // Copies in 1 KB chunks; read returns -1 only at end of stream, so a short final chunk
            // is written with its exact length.
            while ((bytesRead = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }
            fos.close();
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The closes above are skipped when an exception is thrown, and closing again here
            // covers that path; a second close on these streams has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static byte[] createWavHeader() {
        int channels = 1;
        int bitDepth = 16;
        int sampleRate = 44100;
        // Byte rate written to the header: 44100 * 1 * 16 / 8 = 88200 per second.
        int bytesPerSample = sampleRate * channels * bitDepth / 8;
        int dataSize = 0;

        ByteBuffer headerBuffer = ByteBuffer.allocate(44);
        // Header numbers are stored little-endian; without this, ByteBuffer would write
        // big-endian.
        headerBuffer.order(java.nio.ByteOrder.LITTLE_ENDIAN);

        headerBuffer.put(new byte[]{});
        headerBuffer.putInt(36 + dataSize); // 整个文件大小
        headerBuffer.put(new byte[]{});
        headerBuffer.put(new byte[]{});
        headerBuffer.putInt(16); // fmt区块大小
        headerBuffer.putShort((short) 1); // 音频格式（PCM）
        headerBuffer.putShort((short) channels); // 声道数
        headerBuffer.putInt(sampleRate); // 采样率
        headerBuffer.putInt(bytesPerSample); // 每秒字节数
        // Block align: 1 channel * 16 / 8 = 2 bytes per sample frame.
        headerBuffer.putShort((short) (channels * bitDepth / 8)); // 每样本字节数
        headerBuffer.putShort((short) bitDepth); // 位深
        headerBuffer.put(new byte[]{});
        headerBuffer.putInt(dataSize); // 数据区块大小

        return headerBuffer.array();
    }

    public static void convertAudioMp3Files(String pcmFilePath, String wavFilePath) throws IOException {
        int channels = 1;
        int bitDepth = 16;
        int sampleRate = 44100;

        FileInputStream fio = new FileInputStream(pcmFilePath);
        FileOutputStream fo = new FileOutputStream(wavFilePath);


        // The first pass only counts bytes, because the header must carry the data length before
        // the data is written sequentially after it.
        byte[] buffer = new byte[4096];
        int size = 0;
        int len = -1;
        while ((len = fio.read(buffer)) != -1) {
            size += len;
        }
        fio.close();

        WaveHeader waveHeader = new WaveHeader();
        // For example, 88200 bytes of PCM (one second) gives fileLength 88236 and DataHdrLeth
        // 88200.
        waveHeader.fileLength = size + 36;
        waveHeader.FmtHdrLeth = 16;
        waveHeader.BitsPerSample = bitDepth;
        waveHeader.Channels = channels;
        waveHeader.FormatTag = 0x0001;
        waveHeader.SamplesPerSec = sampleRate;
        // 2 bytes per frame, so AvgBytesPerSec = 2 * 44100 = 88200.
        waveHeader.BlockAlign = (short) (channels * (bitDepth / 8));
        waveHeader.AvgBytesPerSec = waveHeader.BlockAlign * waveHeader.SamplesPerSec;
        waveHeader.DataHdrLeth = size;

        byte[] headerBuffer = waveHeader.getHeader();

        fo.write(headerBuffer, 0, headerBuffer.length);

        int len2 = -1;
        // The input is reopened because the first stream was read to its end and closed.
        FileInputStream fiw = new FileInputStream(pcmFilePath);
        while ((len2 = fiw.read(buffer)) != -1) {
            fo.write(buffer, 0, len2);
        }

        fiw.close();
        fo.close();

        Timber.i("PCM Convert to MP3 OK!");
    }

}
