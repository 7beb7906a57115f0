package com.yynet.appfeature.feature;

/**
 * Stand-in for the library's page of the same name: see FeaturePage.
 */
public class FeatureOld extends FeaturePage {
    public FeatureOld() {
        super("养老保险金计算");
    }
}
