package app.modal.builders

/** The modal bundle builder under the name the player router factory uses. */
typealias OverlayPresenter = ModalBundleFactory
