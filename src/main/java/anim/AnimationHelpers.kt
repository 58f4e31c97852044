package anim

typealias AnimationHelpers = animation.AnimationHelpers
