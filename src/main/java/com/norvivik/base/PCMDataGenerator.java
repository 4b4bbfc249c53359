/*
 * Builds raw little-endian PCM tone data as a byte array. Each sample is the sum of sine waves at
 * the given frequencies, scaled to the bit depth and stored as a signed 8-bit or 16-bit value;
 * when there is more than one channel, the second copies the first. gen fills the whole buffer
 * with tone. genWithInterval weights each tone by frequency, writes data_ms of tone and leaves
 * interval_ms of silence after it in the same buffer.
 */
package com.norvivik.base;

class PCMDataGenerator {
    /**
     * Buffer size is samples × bytes per sample × channels; for 44100 Hz, 16 bits, 2 channels and
     * 50 ms that is 2205 × 2 × 2 = 8820 bytes. Any depth other than 8 bits takes the 16-bit write
     * path.
     */
    public static byte[] gen(double[] freqs, int channel, int sampling_rate, int bit_depth, int ms) {
        int length = (sampling_rate * ms) / 1000;   //number of samples in one frame
        int byte_depth = bit_depth / 8;
        byte[] bStream = new byte[length * byte_depth * channel];

        // Dividing full scale by the number of tones keeps the summed sines in range: with 16 bits
        // and two tones, peak is 32768 / 2 - 1 = 16383, and a sum of at most 2.0 gives at most
        // 32766.
        double peak = (Math.pow(2, (double)(bit_depth - 1)) / (double)freqs.length) - 1;

        for(int j = 0; j < length; j++)
        {
            double sample = 0, t = j;

            // t is the sample index, so t / sampling_rate is the time in seconds.
            for (double freq : freqs) sample += Math.sin(2 * freq * Math.PI * t / (double) sampling_rate);

            if (1 == byte_depth)
            {
                // The signed value is stored unchanged, so 8-bit output is signed PCM; with one
                // tone, peak is 127 and values stay in -127..127.
                byte b = (byte)((byte)((int)(sample * peak)) & 0xFF);
                bStream[j * channel] = b;

                if(channel > 1) bStream[j * channel + 1] = bStream[j * channel];
            }
            else
            {
                short s = (short)((int)(sample * peak));
                bStream[j * 2 * channel] = (byte)(s & 0xFF);  //Low Byte First
                bStream[j * 2 * channel + 1] = (byte)((s >> 8) & 0xFF);

                if(channel > 1)
                {
                    bStream[j * 2 * channel + 2] = bStream[j * 2 * channel];
                    bStream[j * 2 * channel + 3] = bStream[j * 2 * channel + 1];
                }
            }
        }

        return bStream;
    }

    /**
     * The buffer holds data_length samples of tone followed by interval_length samples of silence;
     * for 8000 Hz, data_ms 100 and interval_ms 50 that is 800 + 400 = 1200 samples.
     */
    public static byte[] genWithInterval(double[] freqs, int channel, int sampling_rate, int bit_depth, int data_ms, int interval_ms) {
        int data_length = (sampling_rate * data_ms) / 1000;
        int interval_length = (sampling_rate * interval_ms) / 1000;
        int byte_depth = bit_depth / 8;
        int frame_length = data_length + interval_length;
        int sample_length = channel * frame_length;
        // Sum of the tone weights, never below 1, so weights adding past 1.0 are scaled down.
        double data_proportion = 0;
        for (double freq : freqs) data_proportion += (freq < 19000 ? 0.1 : 0.9);
        data_proportion = Math.max(1, data_proportion);

        byte[] bStream = new byte[sample_length * byte_depth];

        // Example: tones 15000 and 19000 weigh 0.1 + 0.9 = 1.0, so the 16-bit peak is 32767 and
        // the weighted sum stays within ±peak.
        double peak = (Math.pow(2, (double)(bit_depth - 1)) / data_proportion) - 1;

        for(int j = 0; j < data_length; j++)
        {
            double sample = 0, t = j;

            //frequencies below 19000 Hz are weighted 0.1, the others 0.9
            for (double freq : freqs) sample += Math.sin(2 * freq * Math.PI * t / (double) sampling_rate) * (freq < 19000 ? 0.1 : 0.9);

            if (1 == byte_depth)
            {
                byte b = (byte)((byte)((int)(sample * peak)) & 0xFF);
                bStream[j * channel] = b;

                if(channel > 1) bStream[j * channel + 1] = bStream[j * channel];
            }
            else
            {
                short s = (short)((int)(sample * peak));
                bStream[j * 2 * channel] = (byte)(s & 0xFF);    //Low Byte First
                bStream[j * 2 * channel + 1] = (byte)((s >> 8) & 0xFF);

                if(channel > 1)
                {
                    bStream[j * 2 * channel + 2] = bStream[j * 2 * channel];
                    bStream[j * 2 * channel + 3] = bStream[j * 2 * channel + 1];
                }
            }
        }

        // Writes zero, the midpoint of signed PCM, over the tail after the tone; Java has already
        // zero-filled the new array, so these writes change no values.
        for (int k = 0; k < interval_length; k++)
        {
            if(1 == byte_depth)
            {
                bStream[(k + data_length) * channel] = 0;

                if(channel > 1) bStream[(k + data_length) * channel + 1] = bStream[(k + data_length) * channel];
            }
            else
            {
                bStream[(k + data_length) * 2 * channel] = 0;
                bStream[(k + data_length) * 2 * channel + 1] = 0;

                if(channel > 1)
                {
                    bStream[(k + data_length) * 2 * channel + 2] = 0;
                    bStream[(k + data_length) * 2 * channel + 3] = 0;
                }
            }
        }

        return bStream;
    }
}
