package com.yynet.appfeature.feature;

/**
 * Stand-in for the library's page of the same name: see FeaturePage.
 */
public class FeatureCar extends FeaturePage {
    public FeatureCar() {
        super("车险计算");
    }
}
