package unnamed;

/**
 * The makeup screen's filters.
 */
public enum FilterType {
    IFNormalFilter, IFAmaroFilter, IFRiseFilter, IFHudsonFilter, IFXproIIFilter, IFSierraFilter, IFLomofiFilter,
    IFEarlybirdFilter, IFSutroFilter, IFToasterFilter, IFBrannanFilter, IFInkwellFilter, IFWaldenFilter, IFHefeFilter,
    IFValenciaFilter, IFNashvilleFilter, IF1977Filter, IFLordKelvinFilter
}
