package startupui

/** The React Native start-up screen (the JS "Initialization" component) that NewMainActivity shows. */
typealias StartupFragment = app.fragment.CountryFlag
