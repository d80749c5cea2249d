/*
 * Carries an energy level and an energy baseline, both doubles, across Binder as a Parcelable. It
 * also turns two successive samples into one integer energy figure.
 */
package com.google.android.ims.webrtc.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AudioEnergyDataCreator;
import unnamed.CallLogger;

public class AudioEnergyData
implements Parcelable {
    public static final Parcelable.Creator<AudioEnergyData> CREATOR = new AudioEnergyDataCreator();
    public static final int AUDIO_ENERGY_LEVEL_RATIO = 32567;
    private double energyLevel;
    private double energyBaseline;

    public AudioEnergyData(double energyLevel, double energyBaseline) {
        this.energyLevel = energyLevel;
        this.energyBaseline = energyBaseline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AudioEnergyData(Parcel parcel) {
        this.energyLevel = parcel.readDouble();
        this.energyBaseline = parcel.readDouble();
    }

    /**
     * Takes the change in level between the two samples, divides it by the change in baseline,
     * takes the square root, scales the result by AUDIO_ENERGY_LEVEL_RATIO and truncates it to
     * int. A null sample logs an error and yields 0. For example, level 1.00 to 1.04 and baseline
     * 10 to 11 give sqrt(0.04 / 1) = 0.2. That times 32567 is 6513.4, which returns as 6513.
     */
    public static int calculateAudioEnergy(AudioEnergyData previous, AudioEnergyData current) {
        if (previous == null || current == null) {
            CallLogger.error("Audio energy data is null!");
            return 0;
        }
        return (int)(AUDIO_ENERGY_LEVEL_RATIO * Math.sqrt((current.energyLevel - previous.energyLevel) / (current.energyBaseline - previous.energyBaseline)));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written in the same order that the Parcel constructor reads them, level first and then
        // baseline, because the parcel holds no field names.
        parcel.writeDouble(this.energyLevel);
        parcel.writeDouble(this.energyBaseline);
    }
}
