/*
 * Declares the single flag that AutoRampFeature33 reads through its supplier.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeature33Flags {

    /**
     * <p>Always use FloggerV4.</p>
     */
    boolean alwaysUseFloggerV4();
}
