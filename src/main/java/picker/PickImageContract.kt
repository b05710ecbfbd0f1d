package picker

/** The gallery picker under the name CustomBackGroundActivity uses. */
typealias PickImageContract = contract.ImagePickerContract
