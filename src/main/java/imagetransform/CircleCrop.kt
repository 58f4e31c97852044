package imagetransform

typealias CircleCrop = BfBf554fff2.A260Az8zzzz_2
