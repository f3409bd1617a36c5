package fragment

/** The React Native boot screen (the JS "Initialization" component) that MainActivity shows. */
typealias StatusFragment = app.fragment.CountryFlag
