package com.youyi.yyviewsdklibrary;

/**
 * Stand-in for the maker's view SDK: the signature the app asks about.
 */
public enum SignEnum {
    haifei
}
