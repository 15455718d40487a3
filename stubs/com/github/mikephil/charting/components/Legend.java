// Stand-in for MPAndroidChart's chart Legend, which no registry serves.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
