/*
 * Serializable value object with six requirement figures, plus equality, hashing and a readable
 * string built from them. The no-argument constructor sets every figure to zero. The fields are
 * public and mutable, so changing one after the object is placed in a hash-based set or map
 * changes its hash, and lookups may then miss it.
 */
package app.feed;

import java.io.Serializable;

public final class RationDataRequirement implements Serializable{
    public double requirementMixME;
    public double requirementMixDcp;
    public double requirementMixNdf;
    public double requirementMixCa;
    public double requirementMixP;
    public double requirementMixConcentrate;

    /**
     * Delegates to the full constructor, so a default instance equals any other instance whose six
     * figures are all 0.0.
     */
    public RationDataRequirement() {
        this(0.0,0.0,0.0,0.0,0.0,0.0);
    }

    public RationDataRequirement(double requirementMixME, double requirementMixDcp, double requirementMixNdf, double requirementMixCa, double requirementMixP, double requirementMixConcentrate) {
        this.requirementMixME = requirementMixME;
        this.requirementMixDcp = requirementMixDcp;
        this.requirementMixNdf = requirementMixNdf;
        this.requirementMixCa = requirementMixCa;
        this.requirementMixP = requirementMixP;
        this.requirementMixConcentrate = requirementMixConcentrate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof RationDataRequirement)) { return false; }
        RationDataRequirement s = (RationDataRequirement) other;
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, which
        // matches the doubleToLongBits patterns used in hashCode and keeps the two methods
        // consistent.
        return (0 == Double.compare(requirementMixME, s.requirementMixME)) && (0 == Double.compare(requirementMixDcp, s.requirementMixDcp)) && (0 == Double.compare(requirementMixNdf, s.requirementMixNdf)) && (0 == Double.compare(requirementMixCa, s.requirementMixCa)) && (0 == Double.compare(requirementMixP, s.requirementMixP)) && (0 == Double.compare(requirementMixConcentrate, s.requirementMixConcentrate));
    }

    @Override
    public int hashCode() {
        long meBits = Double.doubleToLongBits(requirementMixME);
        // Each double becomes an int by XOR-ing the high and low halves of its 64-bit pattern, and
        // each step multiplies the running value by 31, so field order changes the result; with
        // all six fields at 0.0 every step yields 0 and the hash is 0.
        int result = (int) (meBits ^ (meBits >>> 32));
        long dcpBits = Double.doubleToLongBits(requirementMixDcp);
        int result2 = ((result * 31) + ((int) (dcpBits ^ (dcpBits >>> 32))));
        long ndfBits = Double.doubleToLongBits(requirementMixNdf);
        int result3 = ((result2 * 31) + ((int) (ndfBits ^ (ndfBits >>> 32))));
        long caBits = Double.doubleToLongBits(requirementMixCa);
        int result4 = ((result3 * 31) + ((int) (caBits ^ (caBits >>> 32))));
        long pBits = Double.doubleToLongBits(requirementMixP);
        int result5 = ((result4 * 31) + ((int) (pBits ^ (pBits >>> 32))));
        long concentrateBits = Double.doubleToLongBits(requirementMixConcentrate);
        return (result5 * 31) + ((int) (concentrateBits ^ (concentrateBits >>> 32)));
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, in the same shape that RationResultData uses
        // when it prints this object.
        return "RationDataRequirement(requirementMixME=" + this.requirementMixME + ", requirementMixDcp=" + this.requirementMixDcp + ", requirementMixNdf=" + this.requirementMixNdf + ", requirementMixCa=" + this.requirementMixCa + ", requirementMixP=" + this.requirementMixP + ", requirementMixConcentrate=" + this.requirementMixConcentrate + ")";
    }
}
