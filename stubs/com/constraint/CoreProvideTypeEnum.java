// Stand-in for the SingSound evaluation SDK (not served): where the evaluation runs.
package com.constraint;

public enum CoreProvideTypeEnum {
    CLOUD
}
