/*
 * Holds and validates the options for a training task and writes them to a Parcel through
 * SafeParcelWriter. The constructor accepts exactly two setups and rejects the rest: a federation
 * URI with checkpoint and output URIs, or a personalization id with an attestation mode. equals
 * and hashCode then compare all seven fields.
 */
package com.google.android.gms.learning;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Preconditions;
import unnamed.SafeParcelWriter;
import unnamed.TrainerOptionsCreator;

public final class TrainerOptions extends BaseOptions {
    public static final Parcelable.Creator<TrainerOptions> CREATOR = new TrainerOptionsCreator();
    public String a;
    public String b;
    // Set for federation; exclusive with f.
    public Uri c;
    public Uri d;
    public Uri e;
    // Set for personalization; exclusive with c.
    public String f;
    // Attestation mode, 0 to 3.
    public int g;

    /**
     * Federation set with personalization null passes the checkpoint and output URIs to
     * Preconditions.a and requires attestation mode 0. Personalization set with federation null
     * requires a non-empty id and a mode from 0 to 3. Neither set, or both set, throws
     * IllegalArgumentException. populationName.isEmpty() runs first, so a null name throws
     * NullPointerException.
     */
    public TrainerOptions(String populationName, String taskName, Uri federationUri, Uri initialCheckpointUri, Uri outputUri, String personalizationId, int attestationMode) {
        boolean attestationDisabled = false;
        boolean isEmpty = populationName.isEmpty();
        Preconditions.a(!isEmpty);
        Preconditions.a(taskName);
        // Every case except federation-only enters here. The inner test separates
        // personalization-only from the two rejected cases.
        if (federationUri == null || personalizationId != null) {
            if (federationUri == null && personalizationId != null) {
                Preconditions.a(!personalizationId.isEmpty());
                switch (attestationMode) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid attestation mode.");
                }
            } else {
                // Here both are null or both are set, and the federation URI tells the two apart.
                if (federationUri == null) {
                    throw new IllegalArgumentException("no federation or personalization is set up.");
                }
                throw new IllegalArgumentException("cannot set options both for federation and personalization");
            }
        } else {
            Preconditions.a(initialCheckpointUri);
            Preconditions.a(outputUri);
            if (attestationMode == 0) {
                attestationDisabled = true;
            }
            Preconditions.b(attestationDisabled);
        }
        this.a = populationName;
        this.b = taskName;
        this.c = federationUri;
        this.d = initialCheckpointUri;
        this.e = outputUri;
        this.f = personalizationId;
        this.g = attestationMode;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Keeps the returned position so that SafeParcelWriter.b can close the block. Each field
        // goes under a fixed id from 1 to 7, and the Uri writes also receive the flags.
        int a = SafeParcelWriter.a(out, 20293);
        SafeParcelWriter.a(out, 1, this.a, false);
        SafeParcelWriter.a(out, 2, this.b, false);
        SafeParcelWriter.a(out, 3, this.c, flags, false);
        SafeParcelWriter.a(out, 4, this.d, flags, false);
        SafeParcelWriter.a(out, 5, this.e, flags, false);
        SafeParcelWriter.a(out, 6, this.f, false);
        SafeParcelWriter.a(out, 7, this.g);
        SafeParcelWriter.b(out, a);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        boolean matches = false;
        if (this == obj) {
            equals = true;
        } else if (obj == null) {
            equals = false;
        } else if (getClass() != obj.getClass()) {
            equals = false;
        } else {
            TrainerOptions trainerOptions = (TrainerOptions) obj;
            // The int mode is compared before the strings. The nullable URIs and id are compared
            // null-aware, so two nulls count as equal.
            if (this.g != trainerOptions.g) {
                equals = false;
            } else if (!this.a.equals(trainerOptions.a)) {
                equals = false;
            } else if (!this.b.equals(trainerOptions.b)) {
                equals = false;
            } else if (this.c == null ? trainerOptions.c != null : !this.c.equals(trainerOptions.c)) {
                equals = false;
            } else if (this.d == null ? trainerOptions.d != null : !this.d.equals(trainerOptions.d)) {
                equals = false;
            } else if (this.e == null ? trainerOptions.e != null : !this.e.equals(trainerOptions.e)) {
                equals = false;
            } else if (this.f != null) {
                equals = this.f.equals(trainerOptions.f);
            } else {
                if (trainerOptions.f == null) {
                    matches = true;
                }
                equals = matches;
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, counting a null URI or
        // id as 0, so equal objects hash alike. Overflow wraps silently.
        return (((((this.a.hashCode() * 31 + this.b.hashCode()) * 31 + (this.c != null ? this.c.hashCode() : 0)) * 31 + (this.d != null ? this.d.hashCode() : 0)) * 31 + (this.e != null ? this.e.hashCode() : 0)) * 31 + (this.f != null ? this.f.hashCode() : 0)) * 31 + this.g;
    }
}
