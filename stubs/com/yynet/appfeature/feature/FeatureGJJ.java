package com.yynet.appfeature.feature;

/**
 * Stand-in for the library's page of the same name: see FeaturePage.
 */
public class FeatureGJJ extends FeaturePage {
    public FeatureGJJ() {
        super("公积金贷款计算");
    }
}
